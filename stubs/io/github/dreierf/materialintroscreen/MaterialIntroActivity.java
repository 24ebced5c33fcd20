// Stand-in for material-intro-screen (not served here): steps through the slides, asks each slide's permissions, and lets canMoveFurther gate Next.
package io.github.dreierf.materialintroscreen;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import io.github.dreierf.materialintroscreen.animations.ViewTranslationWrapper;

public class MaterialIntroActivity extends AppCompatActivity {
    private static final int PERMISSIONS_REQUEST_CODE = 15621;
    private final List<SlideFragment> slides = new ArrayList<>();
    private final List<MessageButtonBehaviour> behaviours = new ArrayList<>();
    private int position;
    private FrameLayout container;
    private TextView message;
    private Button messageButton;
    private Button backButton;

    /**
     * Builds plain views with Back and Next buttons and no swipeable pager, unlike the library,
     * which inflates its own pager layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        message = new TextView(this);
        messageButton = new Button(this);
        messageButton.setVisibility(View.GONE);
        backButton = new Button(this);
        backButton.setText("Back");
        backButton.setOnClickListener(v -> showSlide(Math.max(0, position - 1)));
        Button nextButton = new Button(this);
        nextButton.setText("Next");
        nextButton.setOnClickListener(v -> moveNext());
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(message);
        root.addView(messageButton);
        root.addView(backButton);
        root.addView(nextButton);
        setContentView(root);
    }

    public void addSlide(SlideFragment slide) {
        addSlide(slide, null);
    }

    public void addSlide(SlideFragment slide, MessageButtonBehaviour behaviour) {
        slides.add(slide);
        behaviours.add(behaviour);
        if (slides.size() == 1) {
            showSlide(0);
        }
    }

    /**
     * Empty here, so the option has no effect, while the library fades the screen out when leaving
     * the last slide.
     */
    public void enableLastSlideAlphaExitTransition(boolean enable) {
    }

    public ViewTranslationWrapper getBackButtonTranslationWrapper() {
        return new ViewTranslationWrapper(backButton);
    }

    /** Next: asks the slide's missing permissions, else refuses with the slide's message, else moves on or finishes. */
    public void moveNext() {
        if (slides.isEmpty()) {
            onFinish();
            return;
        }
        SlideFragment slide = slides.get(position);
        if (slide.hasNeededPermissionsToGrant()) {
            requestPermissions(slide.neededPermissions(), PERMISSIONS_REQUEST_CODE);
        } else if (!slide.canMoveFurther()) {
            showMessage(slide.cantMoveFurtherErrorMessage());
        } else if (position + 1 < slides.size()) {
            showSlide(position + 1);
        } else {
            onFinish();
        }
    }

    public void showMessage(String text) {
        message.setText(text);
    }

    public void onFinish() {
        finish();
    }

    private void showSlide(int index) {
        position = index;
        message.setText("");
        getSupportFragmentManager().beginTransaction().replace(container.getId(), slides.get(index)).commitNow();
        final MessageButtonBehaviour behaviour = behaviours.get(index);
        messageButton.setVisibility(behaviour == null ? View.GONE : View.VISIBLE);
        if (behaviour != null) {
            messageButton.setText(behaviour.messageButtonText);
            messageButton.setOnClickListener(behaviour.clickListener);
        }
    }
}
