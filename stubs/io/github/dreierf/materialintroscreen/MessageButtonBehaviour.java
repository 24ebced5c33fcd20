// Stand-in for material-intro-screen (not served here): steps through the slides, asks each slide's permissions, and lets canMoveFurther gate Next.
package io.github.dreierf.materialintroscreen;

import android.view.View;

public class MessageButtonBehaviour {
    final View.OnClickListener clickListener;
    final String messageButtonText;

    public MessageButtonBehaviour(View.OnClickListener clickListener, String messageButtonText) {
        this.clickListener = clickListener;
        this.messageButtonText = messageButtonText;
    }
}
