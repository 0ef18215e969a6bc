/*
 * Gives EventBus a prebuilt table from each subscriber class to its handler methods, so that
 * registering a subscriber can find handlers without scanning the class by reflection. The static
 * block fills one map once, during class initialization, through putIndex, and getSubscriberInfo
 * only reads it after that. Each entry pairs a handler method name with the event class it takes.
 * EventBus looks the method up by that name and parameter type when the subscriber registers, so
 * renaming or retyping a handler means changing its entry here too.
 */
package com.zaldenex.zaldenex.event_bus_events;

import com.zaldenex.zaldenex.TillActivity;
import com.zaldenex.zaldenex.coretools.PermissionHandler;
import com.zaldenex.zaldenex.mobile_scanner.SocketMobileEventDispatcher;
import com.zaldenex.zaldenex.mobile_scanner.SocketMobileScanManager;
import com.zaldenex.zaldenex.reporting.ReportingController;
import com.zaldenex.zaldenex.settings_fragments.CustomerSettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.GeneralSettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.ProductCategoriesSettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.ProductSettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.SiteSettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.SupplierSettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.UserSettingsFragment;
import com.zaldenex.zaldenex.sureswipe.SureSwipeTransactionDialog;
import com.zaldenex.zaldenex.tablet.dialogs.EditSiteDialog;
import com.zaldenex.zaldenex.tablet.dialogs.SelectAccountDialog;
import com.zaldenex.zaldenex.tablet.fragments.TabletSettingsFragment;
import com.zaldenex.zaldenex.tablet.fragments.TabletStockFragment;
import com.zaldenex.zaldenex.tablet.fragments.stock_take.StockTakeDashboardFragment;
import com.zaldenex.zaldenex.tablet.fragments.stock_take.StockTakeItemsFragment;
import com.zaldenex.zaldenex.tablet.fragments.stock_take.StockTakeProgressStartFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EBus$SubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class and written only in the static block below.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<>();

        // The true flag lets EventBus go on to the subscriber's superclasses after this entry. A
        // SubscriberMethodInfo built from only a name and an event type takes the library
        // defaults: delivery on the posting thread, priority zero and not sticky.
        putIndex(new SimpleSubscriberInfo(ProductCategoriesSettingsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCategoryUpdated", EventCategoryUpdatedOrCreated.class),
        }));

        // EventPermissionsGranted is also listed for PermissionHandler.PreferenceResultListener,
        // GeneralSettingsFragment and ReportingController, so one post reaches each of these that
        // is registered.
        putIndex(new SimpleSubscriberInfo(SocketMobileScanManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("permissionsChanged", EventPermissionsGranted.class),
        }));

        // EventCommunityUpdatedOrCreated also goes to CustomerSettingsFragment and
        // SupplierSettingsFragment, which both list a handler of the same name.
        putIndex(new SimpleSubscriberInfo(SelectAccountDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCustomerUpdated", EventCommunityUpdatedOrCreated.class),
        }));

        // One class with two handlers keeps both in a single array; a second putIndex call for
        // TillActivity would replace this entry instead of adding to it.
        putIndex(new SimpleSubscriberInfo(TillActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("hardLogout", EventPerformLogoutHard.class),
            new SubscriberMethodInfo("onRequestPermissionsPrompt", EventRequestPermissions.class),
        }));

        putIndex(new SimpleSubscriberInfo(EditSiteDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("refreshLogo", EventSiteLogoUpdated.class),
        }));

        // Both entries name the method h and differ only by event type, so two overloads with
        // exactly these parameter types must exist; registration fails if either is missing.
        putIndex(new SimpleSubscriberInfo(PermissionHandler.PreferenceResultListener.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("h", EventPermissionsGranted.class),
            new SubscriberMethodInfo("h", EventPermissionsDenied.class),
        }));

        putIndex(new SimpleSubscriberInfo(CustomerSettingsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCustomerUpdated", EventCommunityUpdatedOrCreated.class),
        }));

        // One method name serves two event types here, so each event class needs its own
        // onLoadComplete overload.
        putIndex(new SimpleSubscriberInfo(StockTakeProgressStartFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoadComplete", EventStockTakeUpdateStarted.class),
            new SubscriberMethodInfo("onLoadComplete", EventStockTakeReceivedUpdate.class),
        }));

        putIndex(new SimpleSubscriberInfo(SiteSettingsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSiteUpdated", EventSiteUpdatedOrCreated.class),
        }));

        putIndex(new SimpleSubscriberInfo(TabletStockFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("updateNavigationCounters", EventMoveHeadersChanged.class),
        }));

        putIndex(new SimpleSubscriberInfo(StockTakeItemsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("forceRefreshItemAdapter", EventStockTakeScanItemCount.class),
        }));

        putIndex(new SimpleSubscriberInfo(SocketMobileEventDispatcher.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("receiveScanEvent", _ScanEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(UserSettingsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserUpdated", EventUserUpdatedOrCreated.class),
        }));

        putIndex(new SimpleSubscriberInfo(GeneralSettingsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("permissionsGranted", EventPermissionsGranted.class),
        }));

        putIndex(new SimpleSubscriberInfo(SupplierSettingsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCustomerUpdated", EventCommunityUpdatedOrCreated.class),
        }));

        putIndex(new SimpleSubscriberInfo(ReportingController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("permissionGranted", EventPermissionsGranted.class),
        }));

        putIndex(new SimpleSubscriberInfo(SureSwipeTransactionDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("bluetoothChanged", EventBluetoothStateChanged.class),
        }));

        putIndex(new SimpleSubscriberInfo(ProductSettingsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onProductUpdated", EventProductUpdatedOrCreated.class),
        }));

        putIndex(new SimpleSubscriberInfo(TabletSettingsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("labelPrintingChanged", EventLabelPrintingEnabledChanged.class),
        }));

        // EventStockTakeReceivedUpdate also reaches StockTakeProgressStartFragment, so both
        // fragments react to the same post when both are registered.
        putIndex(new SimpleSubscriberInfo(StockTakeDashboardFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventStockTakeUpdated", EventStockTakeReceivedUpdate.class),
        }));

    }

    /**
     * put replaces any earlier entry for the same class rather than merging methods; each class in
     * the static block is added once.
     */
    private static void putIndex(SubscriberInfo info) {//粗放增加表项
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }

}
