/*
 * Shows a bottom sheet for picking a province and then a city, using a list bundled as a raw JSON
 * resource. onCreate sets up two lists and fills the province list from the parsed resource.
 * Tapping a province fills the city list with that province's cities and remembers the province
 * name. Tapping a city passes both names to the listener and closes the sheet.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.brivonix.sass.R
import com.brivonix.sass.adapter.AddressAdapter
import com.brivonix.sass.adapter.AddressCityAdapter
import com.brivonix.sass.entry.AddressBean
import com.brivonix.sass.entry.AddressCityBean
import com.brivonix.sass.utils.LogUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

class AddressDialog(context: Context,var listener: SelectAddressListener): BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_address

    /**
     * Limits the sheet to half the app height, so 2000 px of app height gives at most 1000 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context)/2)
    }

    /**
     * Only the province click handler sets this, and it is also the only place that fills the city
     * list, so it is set before any city can be tapped.
     */
    private lateinit var name : String//省

    override fun onCreate() {
        super.onCreate()
        val rcProvince =  findViewById<RecyclerView>(R.id.rc_province)
        rcProvince.layoutManager = LinearLayoutManager(context)
        val addressAdapter = AddressAdapter()
        rcProvince.adapter = addressAdapter



        val rcName =  findViewById<RecyclerView>(R.id.rc_name)
        rcName.layoutManager = LinearLayoutManager(context)
        val addressCityAdapter = AddressCityAdapter()
        rcName.adapter = addressCityAdapter

        //选择省
        addressAdapter.setOnItemClickListener { adapter, view, position ->
            rcName.visibility = View.VISIBLE
            val addressBean: AddressBean = addressAdapter.items[position] as AddressBean
            name=addressBean.provinceName
            LogUtils.e("TAG_省","name=${name} ==${addressBean.citys}")
            // Replaces the whole city list, so picking another province drops the cities shown
            // before.
            addressCityAdapter.submitList(addressBean.citys)
        }
        //选择市
        addressCityAdapter.setOnItemClickListener { adapter, view, position ->
            val addressCityBean: AddressCityBean = addressCityAdapter.items[position] as AddressCityBean
            // Passes the remembered province name along with the tapped city name, then closes the
            // sheet.
            listener.onSelectAddressListener(name,addressCityBean.cityName)
            dismiss()
        }

        //读取存储在本地的json文件，获取文本存储的省市区信息
        val inputStream: InputStream = resources.openRawResource(R.raw.city)
        val bytes: ByteArray = read(inputStream)
        val json = String(bytes)

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // AddressBean items instead of untyped maps.
        val list = Gson().fromJson<List<AddressBean>>(json, object : TypeToken<List<AddressBean>>() {}.type)
        addressAdapter.submitList(list)
        LogUtils.e("TAG_省市区","json=$json")
    }

    /**
     * 读取资源文件
     */
    fun read(inStream: InputStream): ByteArray {
        val outSteam = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var len = -1
        try {
            // Copies the stream in chunks of up to 1024 bytes until read returns -1 at end of
            // stream. Only len bytes are written each time, so a 2500-byte file is copied as 1024,
            // 1024 and 452 bytes with no padding.
            while (inStream.read(buffer).also { len = it } != -1) {
                outSteam.write(buffer, 0, len)
            }
            inStream.close()
            return outSteam.toByteArray()
        } catch (e: IOException) {

        }
        // Reached only when an IOException is thrown during reading.
        return ByteArray(0)
    }

    /**
     * Callback that receives the chosen province name and city name.
     */
    interface SelectAddressListener{
        fun onSelectAddressListener(province:String, city:String)
    }
}
