/*
 * Holds an analytics tracker and the ad-removal state for the whole application. A
 * BillingProcessor created in onCreate reports back through the IBillingHandler callbacks. Billing
 * initialization, restored history, or a new purchase of the product named by the ad_off string
 * each set isAdOff to true, and nothing in this class sets it back to false. Activities start a
 * purchase with purchase and must pass their activity results to handleActivityResult so the
 * processor can complete it.
 */
package ru.ixvilor.pdd;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import ru.ixvilor.pddfree.R;

public class MyApplication extends Application implements BillingProcessor.IBillingHandler {
    private Tracker tracker;
    private BillingProcessor billingProcessor;

    /**
     * Starts false on each process start and is kept only in memory.
     */
    private boolean isAdOff = false;

    @Override
    public void onCreate() {
        super.onCreate();

        billingProcessor = new BillingProcessor(this, getString(R.string.license_key), this);
        // Asks for owned purchases at startup, so an earlier purchase can switch ads off without a
        // new buy.
        billingProcessor.loadOwnedPurchasesFromGoogle();
    }

    public void onTerminate() {
        if (billingProcessor != null)
            billingProcessor.release();

        super.onTerminate();
    }

    /**
     * Synchronized so that concurrent first calls create a single tracker. The tracker is built
     * lazily from the tracker XML config with advertising id collection enabled.
     */
    synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.tracker);
            tracker.enableAdvertisingIdCollection(true);
        }

        return tracker;
    }

    public boolean isAdOff() {
        return isAdOff;
    }

    public void setIsAdOff(boolean isAdOff) {
        this.isAdOff = isAdOff;
    }

    // ------------ BILLING ------------

    @Override
    public void onProductPurchased(String s, TransactionDetails transactionDetails) {
        Log.v("tag", "onProductPurchased");
        // Only the product whose id equals the ad_off string changes the flag; any other product
        // is logged and ignored.
        if(getString(R.string.ad_off).equals(transactionDetails.productId)) {
            Log.v("tag", "onProductPurchased - ad off");
            setIsAdOff(true);
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
        Log.v("tag", "onPurchaseHistoryRestored");
        if(billingProcessor.isPurchased(getString(R.string.ad_off))) {
            Log.v("tag", "onPurchaseHistoryRestored - ad off");
            setIsAdOff(true);
        }
    }

    /**
     * Errors are ignored, so isAdOff keeps its current value.
     */
    @Override
    public void onBillingError(int i, Throwable throwable) {

    }

    @Override
    public void onBillingInitialized() {
        Log.v("tag", "onBillingInitialized");
        if(billingProcessor.isPurchased(getString(R.string.ad_off))) {
            Log.v("tag", "onBillingInitialized - ad off");
            setIsAdOff(true);
        }
    }

    public void purchase(Activity act) {
        billingProcessor.purchase(act, getString(R.string.ad_off));
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns whether the billing processor consumed this result.
        return billingProcessor.handleActivityResult(requestCode, resultCode, data);
    }
}
