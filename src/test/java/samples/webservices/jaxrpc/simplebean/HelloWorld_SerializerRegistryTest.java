/*
 * Round-trips the requests and responses of each operation through HelloWorld_Example.write and
 * read, checking the decoded values and fragments of the XML that show how each member type is
 * encoded. Strings and decimals are written inline, while arrays and beans go out as an href to a
 * multi-ref element with id ID1. A null member is written as nil, and reading under another
 * operation's element name fails.
 */
package samples.webservices.jaxrpc.simplebean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistryImpl;

import java.math.BigDecimal;
import javax.xml.namespace.QName;
import org.junit.Test;

public class HelloWorld_SerializerRegistryTest {
    /**
     * JUnit makes a new instance per test method, so each test gets its own registry.
     */
    private final InternalTypeMappingRegistry registry =
        new InternalTypeMappingRegistryImpl(new HelloWorld_SerializerRegistry().getRegistry());

    // Writes the struct under the operation's element, checks that the XML holds each expected
    // piece, and reads it back.
    private Object roundTrip(Object struct, String operation, String... expected) throws Exception {
        QName name = new QName(HelloWorld_Example.WSDL_NS, operation);
        String xml = HelloWorld_Example.write(registry, struct, name);
        // Fragments are checked with contains, so their order and position are not tested; a
        // failure reports the whole XML.
        for (String piece : expected) {
            assertTrue(xml, xml.contains(piece));
        }
        return HelloWorld_Example.read(registry, xml, struct.getClass(), name);
    }

    @Test
    public void sayHello() throws Exception {
        HelloIF_sayHello_RequestStruct request = new HelloIF_sayHello_RequestStruct();
        request.String_1 = "Duke";
        assertEquals("Duke", ((HelloIF_sayHello_RequestStruct) roundTrip(request, "sayHello", ">Duke</String_1>")).String_1);
        HelloIF_sayHello_ResponseStruct response = new HelloIF_sayHello_ResponseStruct();
        response.result = "Hello Duke";
        assertEquals("Hello Duke", ((HelloIF_sayHello_ResponseStruct) roundTrip(response, "sayHelloResponse")).result);
    }

    @Test
    public void reverse() throws Exception {
        HelloIF_reverse_RequestStruct request = new HelloIF_reverse_RequestStruct();
        request.arrayOfString_1 = new String[] {"one", "two"};
        // Request and response are separate documents, so the array's id is ID1 in both.
        assertArrayEquals(new String[] {"one", "two"},
            ((HelloIF_reverse_RequestStruct) roundTrip(request, "reverse", "<arrayOfString_1 href=\"#ID1\"/>", ":ArrayOfstring", "id=\"ID1\"")).arrayOfString_1);
        HelloIF_reverse_ResponseStruct response = new HelloIF_reverse_ResponseStruct();
        response.result = new String[] {"two", "one"};
        assertArrayEquals(new String[] {"two", "one"},
            ((HelloIF_reverse_ResponseStruct) roundTrip(response, "reverseResponse", "<result href=\"#ID1\"/>", "id=\"ID1\"")).result);
    }

    @Test
    public void calculateInterest() throws Exception {
        HelloIF_calculateInterest_RequestStruct request = new HelloIF_calculateInterest_RequestStruct();
        request.SimpleAccountBean_1 = new SimpleAccountBean();
        request.SimpleAccountBean_1.setBalance(new BigDecimal("1000.50"));
        // BigDecimal.equals compares scale too, so this passes only if the balance comes back as
        // 1000.50, not 1000.5.
        assertEquals(new BigDecimal("1000.50"),
            ((HelloIF_calculateInterest_RequestStruct) roundTrip(request, "calculateInterest", "<SimpleAccountBean_1 href=\"#ID1\"/>", ":SimpleAccountBean", "id=\"ID1\"")).SimpleAccountBean_1.getBalance());
        HelloIF_calculateInterest_ResponseStruct response = new HelloIF_calculateInterest_ResponseStruct();
        response.result = new BigDecimal("50.03");
        // The decimal is written inline with an attribute value ending in :decimal, so no href or
        // multi-ref element appears.
        assertEquals(new BigDecimal("50.03"),
            ((HelloIF_calculateInterest_ResponseStruct) roundTrip(response, "calculateInterestResponse", ":decimal\"")).result);
    }

    @Test
    public void nullMemberGoesOutAsNil() throws Exception {
        HelloIF_reverse_RequestStruct request = new HelloIF_reverse_RequestStruct();
        // No field is set, so the array is null; it goes out with nil="1" and is read back as
        // null.
        assertNull(((HelloIF_reverse_RequestStruct) roundTrip(request, "reverse", ":nil=\"1\"")).arrayOfString_1);
    }

    @Test(expected = DeserializationException.class)
    public void otherOperationsNameFails() throws Exception {
        HelloIF_sayHello_RequestStruct request = new HelloIF_sayHello_RequestStruct();
        String xml = HelloWorld_Example.write(registry, request, new QName(HelloWorld_Example.WSDL_NS, "sayHello"));
        // The XML holds a sayHello element, so reading it with the reverse element name and class
        // throws DeserializationException.
        HelloWorld_Example.read(registry, xml, HelloIF_reverse_RequestStruct.class, new QName(HelloWorld_Example.WSDL_NS, "reverse"));
    }
}
