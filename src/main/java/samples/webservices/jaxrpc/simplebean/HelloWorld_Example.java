/*
 * Encodes the three HelloWorld requests as SOAP-encoded XML and decodes them again, with
 * serializers looked up in a registry built from HelloWorld_SerializerRegistry. main fills one
 * request per operation from its arguments and hands each to show, which prints the output of
 * write and passes it to read under the same element name. Both sides share one layout: a Body
 * holding the operation element, then the multi-ref elements its members point to.
 */
package samples.webservices.jaxrpc.simplebean;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistryImpl;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.JAXRPCSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.PrefixFactoryImpl;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderFactory;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.streaming.XMLWriterFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.Arrays;
import javax.xml.namespace.QName;

/**
 * Does a stub's part with the registry: writes the three requests as SOAP-encoded XML and reads
 * them back. Arguments: a name, a balance, then words.
 */
public class HelloWorld_Example {
    /**
     * Encoding style URI that keys every serializer and deserializer lookup.
     */
    static final String ENCODING = "http://schemas.xmlsoap.org/soap/encoding/";
    static final String WSDL_NS = "http://hello.org/wsdl/HelloWorld";
    static final QName BODY = new QName("http://schemas.xmlsoap.org/soap/envelope/", "Body");

    /**
     * Needs at least two arguments, else ArrayIndexOutOfBoundsException; a balance that is not a
     * decimal number makes BigDecimal throw NumberFormatException.
     */
    public static void main(String[] args) throws Exception {
        InternalTypeMappingRegistry registry =
            new InternalTypeMappingRegistryImpl(new HelloWorld_SerializerRegistry().getRegistry());

        HelloIF_sayHello_RequestStruct sayHello = new HelloIF_sayHello_RequestStruct();
        sayHello.String_1 = args[0];
        HelloIF_calculateInterest_RequestStruct calculateInterest = new HelloIF_calculateInterest_RequestStruct();
        calculateInterest.SimpleAccountBean_1 = new SimpleAccountBean();
        calculateInterest.SimpleAccountBean_1.setBalance(new BigDecimal(args[1]));
        HelloIF_reverse_RequestStruct reverse = new HelloIF_reverse_RequestStruct();
        // With exactly two arguments the words array is empty, not null.
        reverse.arrayOfString_1 = Arrays.copyOfRange(args, 2, args.length);

        System.out.println("name: " + ((HelloIF_sayHello_RequestStruct) show(registry, sayHello, "sayHello")).String_1);
        System.out.println("balance: " + ((HelloIF_calculateInterest_RequestStruct) show(registry, calculateInterest, "calculateInterest")).SimpleAccountBean_1.getBalance());
        System.out.println("words: " + Arrays.toString(((HelloIF_reverse_RequestStruct) show(registry, reverse, "reverse")).arrayOfString_1));
    }

    // Writes the request under its operation's element, prints the XML and reads it back.
    private static Object show(InternalTypeMappingRegistry registry, Object struct, String operation) throws Exception {
        QName name = new QName(WSDL_NS, operation);
        String xml = write(registry, struct, name);
        System.out.println(xml);
        return read(registry, xml, struct.getClass(), name);
    }

    /**
     * Writes the struct as the element of the given name inside a Body, followed by the
     * multi-ref objects that it refers to.
     */
    public static String write(InternalTypeMappingRegistry registry, Object struct, QName name) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLWriter writer = XMLWriterFactory.newInstance().createXMLWriter(out);
        writer.setPrefixFactory(new PrefixFactoryImpl("ns"));
        writer.startElement(BODY);
        // A fresh context per call numbers multi-ref ids from "ID", so every document starts again
        // at ID1.
        SOAPSerializationContext context = new SOAPSerializationContext("ID");
        JAXRPCSerializer serializer = (JAXRPCSerializer) registry.getSerializer(ENCODING, struct.getClass(), name);
        serializer.serialize(struct, name, null, writer, context);
        // Arrays and beans went out as href references; this writes the referenced elements with
        // their ids, before Body closes so that they stay inside it.
        context.serializeMultiRefObjects(writer);
        writer.endElement();
        writer.close();
        return out.toString("UTF-8");
    }

    /**
     * Reads back the element of the given name, and the multi-ref objects after it, from XML that
     * write made.
     */
    public static Object read(InternalTypeMappingRegistry registry, String xml, Class type, QName name) throws Exception {
        XMLReader reader = XMLReaderFactory.newInstance().createXMLReader(new ByteArrayInputStream(xml.getBytes("UTF-8")));
        // The first call lands on Body's start tag, the second on the operation element the
        // deserializer must start from.
        reader.nextElementContent();
        reader.nextElementContent();
        SOAPDeserializationContext context = new SOAPDeserializationContext();
        JAXRPCDeserializer deserializer = (JAXRPCDeserializer) registry.getDeserializer(ENCODING, type, name);
        Object struct = deserializer.deserialize(name, reader, context);
        // Steps past the operation element to the first multi-ref element, or to Body's end tag if
        // there is none.
        reader.nextElementContent();
        context.deserializeMultiRefObjects(reader);
        context.doneDeserializing();
        // If a member was an unresolved href, deserialize returns a SOAPDeserializationState,
        // whose instance is the finished struct once the multi-ref elements are read.
        return struct instanceof SOAPDeserializationState ? ((SOAPDeserializationState) struct).getInstance() : struct;
    }
}
