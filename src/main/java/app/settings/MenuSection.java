/*
 * Groupie Section that takes a header title and its items at construction. It replaces its header
 * with a SectionHeaderItem and appends each item, notifying the observable so an attached adapter
 * sees every change.
 */
package app.settings;

import app.batchoperation2.SectionHeaderItem;

import com.xwray.groupie.Group;
import com.xwray.groupie.Section;
import com.xwray.groupie.Item;

import kotlin.jvm.internal.Intrinsics;

/**
 * 設定画面のセクション
 */
public final class MenuSection extends Section {
    public MenuSection(String str, SettingsMenuItem... settingsMenuItemArr) {
        super();
        Intrinsics.checkNotNullParameter(settingsMenuItemArr, "items");
        // ヘッダーを差し替えてから各項目を追加します。
        Item sectionHeaderItem = new SectionHeaderItem(str);
        Group listItem = header;
        if (listItem != null) {
            listItem.unregisterObserver(this);
        }
        // Header counts are taken before and after the swap, so the removal and insertion notices
        // cover exactly the old and new header rows.
        int oldHeaderCount = headerCount();
        header = sectionHeaderItem;
        sectionHeaderItem.parent = this;
        int newHeaderCount = headerCount();
        if (oldHeaderCount > 0) {
            observable.notifyItemRangeRemoved(this, 0, oldHeaderCount);
        }
        if (newHeaderCount > 0) {
            observable.notifyItemRangeInserted(this, 0, newHeaderCount);
        }
        int length = settingsMenuItemArr.length;
        int index = 0;
        while (index < length) {
            Item listItem2 = settingsMenuItemArr[index];
            listItem2.parent = this;
            // The position is read before children.add. With one header row and two items, the
            // first item is announced at position 1 and the second at position 2.
            int position = itemCountWithoutFooter();
            children.add(listItem2);
            observable.notifyItemRangeInserted(this, position, 1);
            refreshState();
            index++;
        }
    }
}
