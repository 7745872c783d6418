package samples.webservices.jaxrpc.simplebean;

import com.sun.xml.rpc.encoding.ValueTypeSerializer;

import javax.xml.namespace.QName;

/**
 * Writes and reads a HelloIF_calculateInterest_RequestStruct through the runtime's value type serializer, which takes the
 * serializer of each member from the registry.
 */
public class HelloIF_calculateInterest_RequestStruct_SOAPSerializer extends ValueTypeSerializer {
    public HelloIF_calculateInterest_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        // Only the Java class is fixed here; the XML type, nil handling and encoding style come
        // from the caller.
        super(type, encodeType, isNullable, encodingStyle, HelloIF_calculateInterest_RequestStruct.class);
    }
}
