package app.factory;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NewInstanceFactoryTest {

    @Test
    public void eachCallMakesANewItem() {
        Object first = NewInstanceFactory.Companion.getInstance().invoke();
        Object second = NewInstanceFactory.Companion.getInstance().invoke();
        assertTrue(first instanceof Item);
        assertNotSame(first, second);
    }
}
