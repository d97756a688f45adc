/*
 * Wraps a Notice that comes with the request in a new NoticeItem, as a Koin definition taking a
 * Scope and a ParametersHolder.
 */
package app.di;

import app.notice.NoticeItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import jp.co.norrinex.remotecontroller.model.Notice;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoticeFactory extends Lambda implements Function2 {

    public static final NoticeFactory INSTANCE = new NoticeFactory();

    public NoticeFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        // DependencyResolver.resolve is asked for index 0 as Notice.class, and a value of another
        // type fails the cast with ClassCastException.
        Notice notice = (Notice) DependencyResolver.resolve((Scope) obj, "$receiver", (ParametersHolder) obj2, "<name for destructuring parameter 0>", Notice.class, 0);
        return new NoticeItem(notice);
    }
}
