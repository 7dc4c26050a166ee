/*
 * Robolectric tests for the library pieces. They write a ParcelStream and read it back field by
 * field, run the cleanup and flag tasks against a dispatcher and a view, and check the Intrinsics
 * null checks and equality. They also check how PropertyReference1Impl compares and how it behaves
 * with and without a reflected form.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.Parcel;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.parcel.ParcelBase;
import app.parcel.ParcelStream;
import app.task.CleanupTask;
import app.task.Controller;
import app.task.Dispatcher;
import app.task.Endpoint;
import app.task.Session;
import app.task.SetFlagTask;
import e.c.b.Intrinsics;
import e.c.b.PropertyReference1Impl;
import e.e.KProperty1;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void parcelStreamFindsItsFieldsAgainInWriteOrder() {
        Parcel parcel = Parcel.obtain();
        ParcelStream out = new ParcelStream(parcel);
        out.beginField(1);
        out.writeInt(42);
        out.writeString("card");
        out.beginField(2);
        out.writeByteArray(new byte[] {1, 2, 3});
        // A null array is written as its own value and is read back as null right after the first
        // array.
        out.writeByteArray(null);
        out.beginField(3);
        out.writeParcelable(new Point(4, 5));
        out.beginField(4);
        // The nested stream is written inside field 4, and the reader reaches it by calling
        // createNested after seeking field 4.
        ParcelBase nestedOut = out.createNested();
        nestedOut.beginField(7);
        nestedOut.writeString("inner");
        nestedOut.endField();
        out.beginField(5);
        out.writeInt(99);
        out.endField();

        // Rewinding the shared Parcel lets a second stream read what the first one wrote.
        parcel.setDataPosition(0);
        ParcelStream in = new ParcelStream(parcel);
        assertTrue(in.seekField(1));
        assertEquals(42, in.readInt());
        assertEquals("card", in.readString());
        assertTrue(in.seekField(2));
        assertArrayEquals(new byte[] {1, 2, 3}, in.readByteArray());
        assertNull(in.readByteArray());
        assertTrue(in.seekField(3));
        assertEquals(new Point(4, 5), in.readParcelable());
        assertTrue(in.seekField(4));
        ParcelBase nestedIn = in.createNested();
        assertTrue(nestedIn.seekField(7));
        assertEquals("inner", nestedIn.readString());
        // A field already read is not found again, since seeking never goes back; the failed seeks
        // of fields 1 and 8 after field 5 show the same.
        assertFalse(nestedIn.seekField(7));
        // After the nested part, the outer stream still finds field 5, so the nested data does not
        // hide later outer fields.
        assertTrue(in.seekField(5));
        assertEquals(99, in.readInt());
        assertFalse(in.seekField(1));
        assertFalse(in.seekField(8));
        parcel.recycle();
    }

    @Test
    public void cleanupLeavesTheDispatcherWithoutEndpointAndSetFlagSetsTheHandler() {
        Dispatcher dispatcher = new Dispatcher();
        Dispatcher.setEndpoint(dispatcher, new Endpoint() {});
        // onEndpointReset sets connected from whether an endpoint is held, so it is true before
        // the cleanup runs.
        Dispatcher.onEndpointReset(dispatcher);
        assertTrue(dispatcher.connected);

        // The cleanup is expected to drop the endpoint and leave connected false.
        new CleanupTask(new Session(dispatcher)).run();

        assertNull(dispatcher.endpoint);
        assertFalse(dispatcher.connected);

        View handler = new View(RuntimeEnvironment.getApplication());
        Controller controller = new Controller(handler);
        // SetFlagTask is expected to copy its flag into the handler's enabled state, both false
        // and true.
        new SetFlagTask(controller, false).run();
        assertFalse(handler.isEnabled());
        new SetFlagTask(controller, true).run();
        assertTrue(handler.isEnabled());
    }

    @Test
    public void nullChecksNameWhatWasNull() {
        IllegalArgumentException argument = assertThrows(IllegalArgumentException.class, () -> Intrinsics.checkParameterIsNotNull(null, "x"));
        // The message is expected to name the calling method, here the lambda's synthetic method,
        // and to end with the parameter name.
        assertTrue(argument.getMessage(), argument.getMessage().contains("lambda$nullChecksNameWhatWasNull"));
        assertTrue(argument.getMessage().endsWith(", parameter x"));
        Intrinsics.checkParameterIsNotNull("set", "x");

        IllegalStateException state = assertThrows(IllegalStateException.class, () -> Intrinsics.checkExpressionValueIsNotNull(null, "x"));
        assertEquals("x must not be null", state.getMessage());
        // The expected stack trace has every Intrinsics frame removed, so it starts at the caller.
        assertFalse(Arrays.stream(state.getStackTrace()).anyMatch(frame -> frame.getClassName().equals("e.c.b.Intrinsics")));

        assertThrows(kotlin.KotlinNullPointerException.class, Intrinsics::throwNpe);
        assertTrue(Intrinsics.areEqual(null, null));
        assertFalse(Intrinsics.areEqual(null, "a"));
        assertTrue(Intrinsics.areEqual("a", "a"));
    }

    /**
     * One owner instance is shared by the references that should compare equal; a second anonymous
     * owner makes an otherwise equal reference unequal.
     */
    private static final e.e.e_2 OWNER = new e.e.e_2() {};

    @Test
    public void propertyReferencesCompareByOwnerNameAndSignatureAndUseReflectionWhenGiven() {
        // With no reflected form behind it, toString falls back to the plain text and get throws
        // KotlinReflectionNotSupportedError.
        PropertyReference1Impl score = new PropertyReference1Impl(OWNER, "score", "getScore()I");

        assertEquals(score, new PropertyReference1Impl(OWNER, "score", "getScore()I"));
        assertEquals(score.hashCode(), new PropertyReference1Impl(OWNER, "score", "getScore()I").hashCode());
        assertNotEquals(score, new PropertyReference1Impl(OWNER, "moves", "getMoves()I"));
        assertNotEquals(score, new PropertyReference1Impl(new e.e.e_2() {}, "score", "getScore()I"));
        assertEquals("property score (Kotlin reflection is not available)", score.toString());
        assertThrows(kotlin.jvm.KotlinReflectionNotSupportedError.class, () -> score.get(new Object()));

        // Serves as the reflected form: its getter returns 7 for any receiver, and its toString
        // gives declaration-like text.
        PropertyReference1Impl reflectedScore = new PropertyReference1Impl(OWNER, "score", "getScore()I") {
            @Override
            public KProperty1.Getter getGetter() {
                return args -> 7;
            }

            @Override
            public String toString() {
                return "val score: Int";
            }
        };
        // Returning that object from computeReflected routes get and toString through it, so get
        // yields the 7 from its getter.
        PropertyReference1Impl withReflection = new PropertyReference1Impl(OWNER, "score", "getScore()I") {
            @Override
            public e.e.b_2 computeReflected() {
                return reflectedScore;
            }
        };
        assertEquals(7, withReflection.get(new Object()));
        assertEquals("val score: Int", withReflection.toString());
    }
}
