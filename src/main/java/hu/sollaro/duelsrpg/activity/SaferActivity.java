/*
 * Forwards at once to StartAppActivity and finishes itself, so it does not stay in the back stack.
 */
package hu.sollaro.duelsrpg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class SaferActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Any click delivered to this listener throws a RuntimeException with a fixed test
        // message.
        throw new RuntimeException("Test error invoked!");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startActivity(new Intent(this, StartAppActivity.class));
        finish();
    }

    @Override
    public void onClickEventFast(View view) {

    }

    @Override
    public void onClickEventNormal(View view) {

    }

    @Override
    public void onClickEventSlow(View view) {

    }
}
