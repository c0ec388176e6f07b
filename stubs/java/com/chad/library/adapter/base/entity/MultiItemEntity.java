// Stand-in for BRVAH 2.x (com.chad.library.adapter.base), not served: only the members this app calls.
package com.chad.library.adapter.base.entity;

/** A list item that tells the adapter which of its layouts (view types) it uses. */
public interface MultiItemEntity {
    int getItemType();
}
