/*
 * Hosts WebActivity inside an ActivityGroup by starting it through the group's
 * LocalActivityManager and taking the decor view of the window it returns. onCreate adds that
 * decor view to a LinearLayout found in a freshly inflated layout. getWebActivity repeats the
 * start call under the same id and returns the decor view directly.
 */
package com.obmerex.ka.ui.fragment;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.activity.WebActivity;

public class WebActivityVew extends ActivityGroup {



    public WebActivityVew() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, WebActivity.class);
        // The class name is used as the id, so onCreate and getWebActivity both address the same
        // embedded activity slot.
        Window subWindow = this.getLocalActivityManager().startActivity(WebActivity.class.getName(), intent);
        View window = subWindow.getDecorView();
        // Tells the embedded view tree it has window focus, since it is shown inside another
        // activity's window.
        window.dispatchWindowFocusChanged(true);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null parent, so the layout is not attached to any container at this
        // point.
        View view = inflater.inflate(R.layout.linnerlayout, null);
        LinearLayout viewById = (LinearLayout) view.findViewById(R.id.layoutview);
        viewById.addView(window);
    }
    public View getWebActivity() {
        Intent intent = new Intent(this, WebActivity.class);
        Window subWindow = this.getLocalActivityManager().startActivity(WebActivity.class.getName(), intent);
        return subWindow.getDecorView();
    }

}
