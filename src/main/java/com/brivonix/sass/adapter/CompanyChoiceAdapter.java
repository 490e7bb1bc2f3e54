/*
 * Backs an adapter-view list of companies where a tap leaves one entry selected: each row shows
 * its Company's selected flag, and tapping a row marks that company selected, clears the others,
 * publishes it on the default EventBus and redraws the list. The selection is stored in the
 * Company objects inside mData, so it is kept when views are recycled.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivonix.sass.R;
import com.brivonix.sass.entry.Company;

import java.util.List;

import org.simple.eventbus.EventBus;

public class CompanyChoiceAdapter extends BaseAdapter<Company, Context> {

    public CompanyChoiceAdapter(List<Company> list, Context context) {
        super(list, context);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public Company getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are the company's dept id, not its position.
        return getItem(i).getDeptId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses the convert view and its tagged ViewHolder; a holder is created only when a new
        // view is inflated.
        if (null == view) {
            view = layoutInflater.inflate(R.layout.item_company_choice, null);
            view.setTag(new ViewHolder(view));
        }

        initializeViews((Company) getItem(i), (ViewHolder) view.getTag(), i);
        return view;
    }

    private void initializeViews(final Company object, final ViewHolder holder, final int i) {
        holder.company_name.setText(object.getName());
        // The same selected state goes to the text, the icon and the container so their
        // state-based drawables stay in step; the else branch clears state left over from a
        // recycled row.
        if (object.getIsselected()) {
            holder.company_name.setSelected(true);
            holder.imgSelect.setSelected(true);
            holder.linearLayout.setSelected(true);
        } else {
            holder.company_name.setSelected(false);
            holder.imgSelect.setSelected(false);
            holder.linearLayout.setSelected(false);
        }

        holder.linearLayout.setOnClickListener(view -> {
            // Walks every entry so any earlier selection is cleared; the post happens inside the
            // loop, before later entries are reset, while notifyDataSetChanged runs once after it.
            for (int j = 0; j < mData.size(); j++) {
                Company item = mData.get(j);
                if (j == i) {
                    item.setIsselected(true);
                    //发送全局消息，定位切换公司代码在此处
                    EventBus.getDefault().post(item);
                } else {
                    item.setIsselected(false);
                }
                mData.set(j, item);
            }
            notifyDataSetChanged();
        });
    }

    class ViewHolder {
        LinearLayout linearLayout;
        ImageView imgSelect;
        TextView company_name;

        public ViewHolder(View view) {
            imgSelect = view.findViewById(R.id.img_select);
            company_name = view.findViewById(R.id.company_name);
            linearLayout = view.findViewById(R.id.ll_container);
        }
    }
}
