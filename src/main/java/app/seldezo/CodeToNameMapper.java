/*
 * Turns a selection code into its display name by a linear search of the SelectionItem list given
 * at construction. SeldeZoViewModel builds one for each coded AcInfo field to produce that field's
 * label.
 */
package app.seldezo;

import java.util.Iterator;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import selection.SelectionItem;

import kotlin.jvm.internal.Intrinsics;

public final class CodeToNameMapper extends Lambda implements Function1 {
    public final List codes;

    public CodeToNameMapper(List list) {
        super(1);
        this.codes = list;
    }

    @Override
    public Object invoke(Object obj) {
        Object match;
        String name;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "code");
        // The first item whose code equals the argument wins, so later items with a duplicate code
        // are never used.
        Iterator it = this.codes.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (Intrinsics.areEqual(((SelectionItem) match).code, str)) {
                break;
            }
        }
        SelectionItem selectionItem = (SelectionItem) match;
        // No match, or a match whose name is null, gives an empty string rather than null. For
        // example, with items ("01","North") and ("02","South"), "02" gives "South" and "03" gives
        // "".
        if (selectionItem == null || (name = selectionItem.name) == null) {
            return "";
        }
        return name;
    }
}
