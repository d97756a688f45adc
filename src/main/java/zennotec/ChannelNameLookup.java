package zennotec;

import ib.l_2;

import java.util.Iterator;
import java.util.List;

import jb.i_2;

import selection.SelectionItem;

import w.f_2;

/**
 * Maps a channel code to the name of the first item whose code is equal to it.
 */
public final class ChannelNameLookup extends i_2 implements l_2 {
    public final List items;

    public ChannelNameLookup(List list) {
        super(1);
        this.items = list;
    }

    @Override
    public Object invoke(Object str) {
        String channelCodeNum = (String) str;
        f_2.f(channelCodeNum, "code");
        Iterator it = this.items.iterator();
        Object match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (f_2.b(((SelectionItem) match).code, channelCodeNum)) {
                break;
            }
        }
        SelectionItem item = (SelectionItem) match;
        // No matching item, or a match with a null name, gives an empty string, never null.
        if (item != null) {
            String name = item.name;
            if (name != null) {
                return name;
            }
        }
        return "";
    }
}
