/*
 * Maps a channel code to its display name by scanning the given selection items in order and
 * taking the first item whose code equals the argument.
 */
package zennotec;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import selection.SelectionItem;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelNameLookup extends Lambda implements Function1 {
    public final List items;

    public ChannelNameLookup(List list) {
        super(1);
        this.items = list;
    }

    @Override
    public Object invoke(Object str) {
        String channelCodeNum = (String) str;
        Intrinsics.checkNotNullParameter(channelCodeNum, "code");
        Iterator it = this.items.iterator();
        Object match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (Intrinsics.areEqual(((SelectionItem) match).code, channelCodeNum)) {
                break;
            }
        }
        SelectionItem item = (SelectionItem) match;
        if (item != null) {
            String name = item.name;
            if (name != null) {
                return name;
            }
        }
        // If no item matches, or the match has a null name, the result is an empty string; for
        // example, code "3" against items with codes "1" and "2" yields "".
        return "";
    }
}
