/*
 * Rx mapping function that turns a place-selection status into a new list copied from its place's
 * good-sleep entries, or null when the place has none; INSTANCE is a shared, stateless instance.
 */
package beltaren;

import kotlin.collections.CollectionsKt;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import place.PlaceStatus;

public final class BeltaRenListMapper<T, R> implements Function {
     public static final BeltaRenListMapper INSTANCE;
     @Override
     public Object apply(Object prop) {
         // Input that is not a Selection fails the cast with ClassCastException before any null
         // check runs.
         Intrinsics.checkNotNullParameter((PlaceStatus.Selection) prop, "it");
         Iterable property = ((PlaceStatus.Selection) prop).place.getGoodSleeps();

         List list = null;
         if (property != null) {
             list = CollectionsKt.toList(property);
         }
         // In the view model this map sits behind a filter that drops places whose list is null,
         // so there the null branch is not reached.
         return list;
     }

     static {
         BeltaRenListMapper mapper = new BeltaRenListMapper();
         INSTANCE = mapper;
     }
}
