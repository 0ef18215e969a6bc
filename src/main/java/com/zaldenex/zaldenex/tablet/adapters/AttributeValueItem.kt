package com.zaldenex.zaldenex.tablet.adapters

/** A row of the variant picker (VariantSelectionViewHolder). */
class AttributeValueItem
