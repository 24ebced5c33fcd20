package dorleno.utils;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

/**
 * Maps signal levels 0 to 3 to drawables. The drawable suffix is one above the level, so LEVEL_0
 * uses signal_wifi1.
 */
public enum WifiImageEnum {
    LEVEL_0 {
        @Override
        public int getResource() {
            return R.drawable.signal_wifi1;
        }
    },
    LEVEL_1 {
        @Override
        public int getResource() {
            return R.drawable.signal_wifi2;
        }
    },
    LEVEL_2 {
        @Override
        public int getResource() {
            return R.drawable.signal_wifi3;
        }
    },
    LEVEL_3 {
        @Override
        public int getResource() {
            return R.drawable.signal_wifi4;
        }
    };
    /**
     * Package-private, so only code in dorleno.utils can read the drawable id.
     */
    abstract int getResource();
}
