package app.empty;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class NullFactoryTest {

    @Test
    public void producesNull() {
        assertNull(NullFactory.Companion.getInstance().invoke());
    }
}
