package samples.webservices.jaxrpc.simplebean;

import com.sun.xml.rpc.encoding.ValueTypeSerializer;

import javax.xml.namespace.QName;

/**
 * Writes and reads a SimpleAccountBean through the runtime's value type serializer, which takes the
 * serializer of each member from the registry.
 */
public class SimpleAccountBean_SOAPSerializer extends ValueTypeSerializer {
    public SimpleAccountBean_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        // Only the bean class is fixed here; the XML type, nil handling and encoding style come
        // from the caller.
        super(type, encodeType, isNullable, encodingStyle, SimpleAccountBean.class);
    }
}
