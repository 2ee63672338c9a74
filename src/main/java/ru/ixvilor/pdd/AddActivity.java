/*
 * Supplies the entry list for a menu screen built on AbstractActionList, which calls
 * getActionItems to obtain its items. Entries either open a web view keyed by a string or launch
 * one of three activity classes.
 */
package ru.ixvilor.pdd;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ru.ixvilor.pdd.actionlist.AbstractActionList;
import ru.ixvilor.pdd.actionlist.ActivityItem;
import ru.ixvilor.pdd.actionlist.WebViewItem;
import ru.ixvilor.pdd.interfaces.ActionItem;

public class AddActivity extends AbstractActionList {
    @Override
    protected List<ActionItem> getActionItems() {
        // The entries appear in the order they are added here, so reordering these calls reorders
        // the menu.
        List<ActionItem> res = new ArrayList<>();
        res.add(new WebViewItem(this, "pdtp"));
        res.add(new WebViewItem(this, "pbehavior"));
        res.add(new ActivityItem(this, "pinspector", RazActivity.class));
        res.add(new ActivityItem(this, "ppogoni", PogActivity.class));
        res.add(new ActivityItem(this, "pauto", AutoActivity.class));
        res.add(new WebViewItem(this, "phelp"));
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
