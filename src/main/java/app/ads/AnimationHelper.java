/*
 * Loads view animations from the app's anim resources and attaches them to a button or image:
 * slide in from the left or right, fade in, or blink. Each call loads a fresh Animation instance,
 * so no two views share one object. The class keeps no state; GameState uses it when dealing cards
 * and when marking a pair as found.
 */
package app.ads;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.kodatolye.cardmatchgame.behzatc.R;

public class AnimationHelper {
    public void slideInLeft(Context context, Button button) {
        Animation slideInLeft= AnimationUtils.loadAnimation(context, R.anim.from_left_in);
        button.setAnimation(slideInLeft);
    }

    public void slideInRight(Context context, Button button) {
        Animation slideInRight= AnimationUtils.loadAnimation(context, R.anim.from_right_in);
        button.setAnimation(slideInRight);
    }

    public void fadeInButton(Context context, Button button) {
        Animation fadeIn= AnimationUtils.loadAnimation(context, R.anim.fade_in);
        button.setAnimation(fadeIn);
    }

    public void fadeInImage(Context context, ImageView image) {
        Animation fadeIn= AnimationUtils.loadAnimation(context, R.anim.fade_in);
        image.setAnimation(fadeIn);
    }

    public void blinkImage(Context context, ImageView image) {
        Animation blinkImage= AnimationUtils.loadAnimation(context, R.anim.blink);
        image.setAnimation(blinkImage);
    }
}
