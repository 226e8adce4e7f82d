/*
 * Shows a guide overlay dialog whose content comes from the dialog_guide layout. onCreate sets
 * that layout and then binds its views, attaching a click listener to the outer guide layout. A
 * tap starts two animations at once: a dismiss animation on the background and a one-second fade
 * on the text and both images. The dialog is dismissed when the background animation finishes, not
 * when the fade does.
 */
package com.telvalia.materialdesigncolor.guide;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvalia.materialdesigncolor.R;

public class GuideDialog extends AppCompatDialog {
    private RelativeLayout guideLayout;
    private RelativeLayout guideBackground;
    private TextView guideText;
    private ImageView leftImage;
    private ImageView rightImage;


    public GuideDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Must run after setContentView, because findViewById looks up the ids in the dialog's content
     * view. Without that content the lookups find nothing and setting the click listener fails.
     */
    private void bindViews() {
        guideLayout = (RelativeLayout) findViewById(R.id.relative_guide);
        guideBackground = (RelativeLayout) findViewById(R.id.relative_guide_background);
        guideText = (TextView) findViewById(R.id.tv_guide);
        leftImage = (ImageView) findViewById(R.id.img_guide_left);
        rightImage = (ImageView) findViewById(R.id.img_guide_right);

        guideLayout.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               // close guide
                                               Animation dismissAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_guide_dismiss);
                                               // dismiss() is tied only to the background animation
                                               // ending. The duration defined in anim_guide_dismiss
                                               // therefore decides when the dialog closes,
                                               // separately from the 1000 ms fade started below.
                                               dismissAnim.setAnimationListener(new Animation.AnimationListener() {
                                                   @Override
                                                   public void onAnimationStart(Animation animation) {

                                                   }

                                                   @Override
                                                   public void onAnimationEnd(Animation animation) {
                                                       dismiss();
                                                   }

                                                   @Override
                                                   public void onAnimationRepeat(Animation animation) {

                                                   }
                                               });
                                               guideBackground.startAnimation(dismissAnim);


                                               // One AlphaAnimation going from fully opaque (1) to
                                               // transparent (0) is shared by the text and both
                                               // images. They all fade together over the same 1000
                                               // ms.
                                               Animation fadeAnim = new AlphaAnimation(1, 0);
                                               fadeAnim.setDuration(1000);
                                               guideText.startAnimation(fadeAnim);
                                               leftImage.startAnimation(fadeAnim);
                                               rightImage.startAnimation(fadeAnim);
                                           }
                                       }
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, since every lookup there depends on it.
        setContentView(R.layout.dialog_guide);
        bindViews();
    }

}
