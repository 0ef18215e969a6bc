/*
 * Holds one long column index for each of a product model's brand, category, company id, cost
 * price, creation and deletion dates, description, id, and live and physical flags, plus
 * maxColumnIndex, and copies these values between instances.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

final class ProductColumnInfo extends ColumnInfo {

    long brandIndex;
    long categoryIndex;
    long companyIdIndex;
    long costPriceIndex;
    long createdAtIndex;
    long deletedAtIndex;
    long descriptionIndex;
    long idIndex;
    long isLiveIndex;
    long isPhysicalIndex;
    long maxColumnIndex;

    /**
     * Copies each of the eleven index fields from rawSrc into rawDst; both arguments must be
     * ProductColumnInfo or the casts throw ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        ProductColumnInfo src = (ProductColumnInfo) rawSrc;
        ProductColumnInfo dst = (ProductColumnInfo) rawDst;
        dst.brandIndex = src.brandIndex;
        dst.categoryIndex = src.categoryIndex;
        dst.companyIdIndex = src.companyIdIndex;
        dst.costPriceIndex = src.costPriceIndex;
        dst.createdAtIndex = src.createdAtIndex;
        dst.deletedAtIndex = src.deletedAtIndex;
        dst.descriptionIndex = src.descriptionIndex;
        dst.idIndex = src.idIndex;
        dst.isLiveIndex = src.isLiveIndex;
        dst.isPhysicalIndex = src.isPhysicalIndex;
        dst.maxColumnIndex = src.maxColumnIndex;
    }

    protected ProductColumnInfo() {
        // No index is assigned here, so each field keeps Java's default of 0 until copy fills it.
        super(0);
    }
}
