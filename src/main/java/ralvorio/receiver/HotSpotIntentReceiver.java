package ralvorio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import ralvorio.MagicActivity;

public class HotSpotIntentReceiver extends BroadcastReceiver {

    private static final String TAG = HotSpotIntentReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Action names are read from string resources on every broadcast, so they must match the
        // actions the sender uses.
        String ACTION_TURN_ON = context.getString(R.string.intent_action_turnon);
        String ACTION_TURN_OFF = context.getString(R.string.intent_action_turnoff);

        Log.i(TAG, "Received intent");
        // A null intent or an action matching neither string does nothing.
        if(intent!= null){
            String action = intent.getAction();
            if(ACTION_TURN_ON.equals(action)){
                MagicActivity.useMagicActivityToTurnOn(context);
            } else if(ACTION_TURN_OFF.equals(action)){
                MagicActivity.useMagicActivityToTurnOff(context);
            }
        }
    }
}
