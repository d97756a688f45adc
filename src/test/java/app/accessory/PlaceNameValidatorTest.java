package app.accessory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** J44's place-name rule: the Register button is enabled only for a non-empty name. */
public class PlaceNameValidatorTest {
    @Test
    public void onlyANonEmptyNameIsValid() {
        assertEquals(false, PlaceNameValidator.INSTANCE.apply(null));
        assertEquals(false, PlaceNameValidator.INSTANCE.apply(""));
        assertEquals(true, PlaceNameValidator.INSTANCE.apply(" "));
    }
}
