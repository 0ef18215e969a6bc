/*
 * Saves items through RealmDao on the default Realm and reads them back with plain Realm queries
 * and Item's isNotTrashed filter, then deletes its own rows.
 */
package com.zaldenex.zaldenex.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zaldenex.zaldenex.models.Item;
import com.zaldenex.zaldenex.models.ItemKt;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rows the sync saves through RealmDao are what the app's own queries find. */
@RunWith(RobolectricTestRunner.class)
public class RealmDaoTest {
    private static Item item(String id, boolean enabled, Date deletedAt) {
        Item item = new Item();
        item.id = id;
        item.setEnabled(enabled);
        item.deleted_at = deletedAt;
        return item;
    }

    @Test
    public void savedItemsAreStampedDirtyAndOnlyLiveOnesAreNotTrashed() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmDao<Item> dao = new RealmDao<>(realm, JvmClassMappingKt.getKotlinClass(Item.class));
            // Three rows cover the cases: enabled and live, disabled, and enabled but deleted.
            dao.save(Arrays.asList(item("dao-live", true, null), item("dao-disabled", false, null),
                    item("dao-deleted", true, new Date())));
            // Saving again by the same key replaces the row.
            dao.save(item("dao-live", true, null));

            Item stored = dao.findById("dao-live");
            assertNotNull(stored);
            // save marks rows dirty and sets updated_at, though item() sets neither.
            assertTrue(stored.is_dirty);
            assertNotNull(stored.updated_at);

            // The id filter keeps rows left by other tests out of the check. isNotTrashed must
            // then drop both the disabled row and the deleted one.
            List<String> live = ItemKt.isNotTrashed(realm.where(Item.class).in("id", new String[]{"dao-live", "dao-disabled", "dao-deleted"})).findAll()
                    .stream().map(Item::getId).collect(Collectors.toList());
            assertEquals(Arrays.asList("dao-live"), live);

            // The store outlives this test, as it would a restart of the app: leave no rows behind.
            realm.executeTransaction(r -> r.where(Item.class)
                    .in("id", new String[]{"dao-live", "dao-disabled", "dao-deleted"}).findAll().deleteAllFromRealm());
        }
    }
}
