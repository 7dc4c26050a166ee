/*
 * Lets the player pick a game mode. onCreate registers this activity as the click listener of
 * three mode buttons and sets the shared background. onClick starts FirstLevel, SecondLevel or
 * EndlessMode according to the clicked id and closes this screen, and back leads explicitly to
 * MainActivity.
 */
package com.belvero.mnemonic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.kodatolye.cardmatchgame.behzatc.R;

import app.ads.BackgroundResources;

public class ChooseMode extends Activity implements View.OnClickListener {

    public final String fontPath = "fonts/Economica-Regular.ttf";

    public TextView chooseText;
    public Button fourModeButton;
    public Button secModeButton;
    public Button endlessModeButton;
    public ImageView backgroundImage;

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity; MainActivity is then started so that back
        // leads to the main screen.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Calling finish after each start keeps the chooser off the back stack; ids other than the
        // three buttons do nothing.
        switch (view.getId()) {
            case R.id.fourMode:
                intent = new Intent(view.getContext(), FirstLevel.class);
                startActivity(intent);
                finish();
                break;
            case R.id.secMode:
                intent = new Intent(view.getContext(), SecondLevel.class);
                startActivity(intent);
                finish();
                break;
            case R.id.endlessMode:
                intent = new Intent(view.getContext(), EndlessMode.class);
                startActivity(intent);
                finish();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_mode);

        fourModeButton = (Button) findViewById(R.id.fourMode);
        secModeButton = (Button) findViewById(R.id.secMode);
        endlessModeButton = (Button) findViewById(R.id.endlessMode);
        backgroundImage = (ImageView) findViewById(R.id.backgroundImage);
        chooseText = (TextView) findViewById(R.id.chooseText);

        // One listener serves all three buttons, which onClick tells apart by view id.
        fourModeButton.setOnClickListener(this);
        secModeButton.setOnClickListener(this);
        endlessModeButton.setOnClickListener(this);

        backgroundImage.setBackgroundResource(BackgroundResources.Companion.getBackgroundResource());

    }
}
