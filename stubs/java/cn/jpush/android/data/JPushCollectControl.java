// Stand-in for JPush's JPushCollectControl: which device data the (absent) push SDK may collect.
package cn.jpush.android.data;

public class JPushCollectControl {
    private boolean mac = true, ssid = true, bssid = true, wifi = true;

    public static class Builder {
        private final JPushCollectControl control = new JPushCollectControl();

        public Builder mac(boolean on) {
            control.mac = on;
            return this;
        }

        public Builder ssid(boolean on) {
            control.ssid = on;
            return this;
        }

        public Builder bssid(boolean on) {
            control.bssid = on;
            return this;
        }

        public Builder wifi(boolean on) {
            control.wifi = on;
            return this;
        }

        public JPushCollectControl build() {
            return control;
        }
    }
}
