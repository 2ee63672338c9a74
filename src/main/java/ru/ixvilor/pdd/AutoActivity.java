/*
 * Shows a full-screen white list of 110 rows through AutoAdapter inside the layout supplied by
 * DependentApp. It shows a banner on creation and forwards pause, resume and destroy to the shared
 * DependentApp instance.
 */
package ru.ixvilor.pdd;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ListView;

import ru.ixvilor.pdd.actionbar.ActionBarActivity;
import ru.ixvilor.pdd.adapter.AutoAdapter;
import ru.ixvilor.pdd.utils.DependentApp;
import ru.ixvilor.pddfree.R;

public class AutoActivity extends ActionBarActivity {
    private AutoAdapter adapt;
    private ListView lv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DependentApp.getListBase());
        this.lv = (ListView) findViewById(R.id.base_list_view);
        // Every element is an empty string, so only the array length of 110 comes from here; the
        // rows get no text from this array.
        String[] strMas = new String[110];
        for (int i = 0; i < strMas.length; i++) {
            strMas[i] = "";
        }
        this.adapt = new AutoAdapter(this, strMas);
        this.lv.setAdapter(this.adapt);
        // A transparent cache colour hint keeps the list from painting the default hint colour
        // over the white background while it scrolls.
        this.lv.setCacheColorHint(Color.TRANSPARENT);
        this.lv.setBackgroundColor(Color.WHITE);
        DependentApp.getInstance(this).showBanner();
    }

    @Override
    public void onPause() {
        // DependentApp is paused before the activity itself and resumed after it below.
        DependentApp.getInstance(this).onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        DependentApp.getInstance(this).onResume();
    }

    @Override
    public void onDestroy() {
        DependentApp.getInstance(this).onDestroy();
        super.onDestroy();
    }
}
