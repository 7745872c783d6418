/*
 * Builds a JAX-RPC type mapping registry that links each operation's request and response structs,
 * the account bean and String arrays to an XML qualified name and a SOAP-encoding serializer.
 * getRegistry starts from the registry returned by BasicService and takes its mapping for the SOAP
 * encoding namespace. For each type it builds a serializer, wraps it in
 * ReferenceableSerializerImpl and passes it to registerSerializer, which registers that one object
 * as both serializer and deserializer. The Java types come from static Class fields that the
 * getters fill on first use through classForName.
 */
package samples.webservices.jaxrpc.simplebean;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ObjectArraySerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class HelloWorld_SerializerRegistry implements SerializerConstants {
    // Lazily resolved and cached Class objects used as the Java types of the mappings.
    final static Class getCalculateInterestRequestStructClass () {
        // The conditional assignment stores the resolved Class in the field and returns it in one
        // expression, so later calls skip the lookup; the other getters below follow the same
        // pattern.
        return calculateInterestRequestStructClass != null ? calculateInterestRequestStructClass : (calculateInterestRequestStructClass = classForName("samples.webservices.jaxrpc.simplebean.HelloIF_calculateInterest_RequestStruct"));
    }

    static Class calculateInterestRequestStructClass;
    final static Class getReverseRequestStructClass () {
        return reverseRequestStructClass != null ? reverseRequestStructClass : (reverseRequestStructClass = classForName("samples.webservices.jaxrpc.simplebean.HelloIF_reverse_RequestStruct"));
    }

    static Class reverseRequestStructClass;
    final static Class getSayHelloRequestStructClass () {
        return sayHelloRequestStructClass != null ? sayHelloRequestStructClass : (sayHelloRequestStructClass = classForName("samples.webservices.jaxrpc.simplebean.HelloIF_sayHello_RequestStruct"));
    }

    static Class sayHelloRequestStructClass;
    final static Class getReverseResponseStructClass () {
        return reverseResponseStructClass != null ? reverseResponseStructClass : (reverseResponseStructClass = classForName("samples.webservices.jaxrpc.simplebean.HelloIF_reverse_ResponseStruct"));
    }

    static Class reverseResponseStructClass;
    final static Class getStringClass () {
        return stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
    }

    static Class stringClass;
    final static Class getStringArrayClass () {
        // This is the JVM binary name for String[], which Class.forName accepts for array types,
        // so this yields the same Class as String[].class.
        return stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;"));
    }

    static Class stringArrayClass;
    final static Class getSayHelloResponseStructClass () {
        return sayHelloResponseStructClass != null ? sayHelloResponseStructClass : (sayHelloResponseStructClass = classForName("samples.webservices.jaxrpc.simplebean.HelloIF_sayHello_ResponseStruct"));
    }

    static Class sayHelloResponseStructClass;
    final static Class getSimpleAccountBeanClass () {
        return simpleAccountBeanClass != null ? simpleAccountBeanClass : (simpleAccountBeanClass = classForName("samples.webservices.jaxrpc.simplebean.SimpleAccountBean"));
    }

    static Class simpleAccountBeanClass;
    final static Class getCalculateInterestResponseStructClass () {
        return calculateInterestResponseStructClass != null ? calculateInterestResponseStructClass : (calculateInterestResponseStructClass = classForName("samples.webservices.jaxrpc.simplebean.HelloIF_calculateInterest_ResponseStruct"));
    }

    static Class calculateInterestResponseStructClass;
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
     * getters need no throws clause and a missing class only fails when its getter is first
     * called.
     */
    static Class classForName (String name) {
        try {
            // The one-argument Class.forName resolves through the class loader that loaded this
            // registry class.
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public TypeMappingRegistry getRegistry() {
        // All mappings below are added to this registry object, which getRegistry returns once
        // they are in place.
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        // Every type is registered only under the SOAP encoding namespace; the mappings for other
        // encodings stay as the standard registry provides them.
        TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        {
            // Operation wrapper structs use the operation's element name in the wsdl namespace,
            // while the bean and array types use the types namespace.
            QName qname = 
                new QName(
                    "http://hello.org/wsdl/HelloWorld", "calculateInterest");

            // The operation wrappers pass DONT_ENCODE_TYPE, while the array and bean serializers
            // pass ENCODE_TYPE; all of them pass NULLABLE and the SOAP encoding style.
            CombinedSerializer ser = 
                new HelloIF_calculateInterest_RequestStruct_SOAPSerializer(qname, DONT_ENCODE_TYPE, NULLABLE, "http://schemas.xmlsoap.org/soap/encoding/");
            // ser is reassigned, so the wrapper rather than the inner serializer is what gets
            // registered and later cast to Deserializer. The flag is false for every operation
            // struct and true for the array and bean.
            ser = new ReferenceableSerializerImpl(false, ser);
            registerSerializer(
                mapping, 
                this.getCalculateInterestRequestStructClass(), 
                qname, 
                ser);
        }
        {
            QName qname = 
                new QName(
                    "http://hello.org/wsdl/HelloWorld", "reverse");

            CombinedSerializer ser = 
                new HelloIF_reverse_RequestStruct_SOAPSerializer(qname, DONT_ENCODE_TYPE, NULLABLE, "http://schemas.xmlsoap.org/soap/encoding/");
            ser = new ReferenceableSerializerImpl(false, ser);
            registerSerializer(
                mapping, 
                this.getReverseRequestStructClass(), 
                qname, 
                ser);
        }
        {
            QName qname = 
                new QName(
                    "http://hello.org/wsdl/HelloWorld", "sayHello");

            CombinedSerializer ser = 
                new HelloIF_sayHello_RequestStruct_SOAPSerializer(qname, DONT_ENCODE_TYPE, NULLABLE, "http://schemas.xmlsoap.org/soap/encoding/");
            ser = new ReferenceableSerializerImpl(false, ser);
            registerSerializer(
                mapping, 
                this.getSayHelloRequestStructClass(), 
                qname, 
                ser);
        }
        {
            QName qname = 
                new QName(
                    "http://hello.org/wsdl/HelloWorld", "reverseResponse");

            CombinedSerializer ser = 
                new HelloIF_reverse_ResponseStruct_SOAPSerializer(qname, DONT_ENCODE_TYPE, NULLABLE, "http://schemas.xmlsoap.org/soap/encoding/");
            ser = new ReferenceableSerializerImpl(false, ser);
            registerSerializer(
                mapping, 
                this.getReverseResponseStructClass(), 
                qname, 
                ser);
        }
        {
            QName qname = 
                new QName(
                    "http://hello.org/types/HelloWorld", "ArrayOfstring");

            // Each String[] element is written as an element named item with no namespace, typed
            // as xsd:string and read back as java.lang.String.
            CombinedSerializer ser = 
                new ObjectArraySerializer(qname, ENCODE_TYPE, NULLABLE, "http://schemas.xmlsoap.org/soap/encoding/", new QName("", "item"), SchemaConstants.QNAME_TYPE_STRING, this.getStringClass(), 1, null);
            // Like the bean mapping, the array wrapper receives true, unlike the false given to
            // each operation struct.
            ser = new ReferenceableSerializerImpl(true, ser);
            registerSerializer(
                mapping, 
                this.getStringArrayClass(), 
                qname, 
                ser);
        }
        {
            QName qname = 
                new QName(
                    "http://hello.org/wsdl/HelloWorld", "sayHelloResponse");

            CombinedSerializer ser = 
                new HelloIF_sayHello_ResponseStruct_SOAPSerializer(qname, DONT_ENCODE_TYPE, NULLABLE, "http://schemas.xmlsoap.org/soap/encoding/");
            ser = new ReferenceableSerializerImpl(false, ser);
            registerSerializer(
                mapping, 
                this.getSayHelloResponseStructClass(), 
                qname, 
                ser);
        }
        {
            QName qname = 
                new QName(
                    "http://hello.org/types/HelloWorld", "SimpleAccountBean");

            // The bean is the one generated struct serializer that uses ENCODE_TYPE and the types
            // namespace, matching the settings of the array mapping.
            CombinedSerializer ser = 
                new SimpleAccountBean_SOAPSerializer(qname, ENCODE_TYPE, NULLABLE, "http://schemas.xmlsoap.org/soap/encoding/");
            ser = new ReferenceableSerializerImpl(true, ser);
            registerSerializer(
                mapping, 
                this.getSimpleAccountBeanClass(), 
                qname, 
                ser);
        }
        {
            QName qname = 
                new QName(
                    "http://hello.org/wsdl/HelloWorld", "calculateInterestResponse");

            CombinedSerializer ser = 
                new HelloIF_calculateInterest_ResponseStruct_SOAPSerializer(qname, DONT_ENCODE_TYPE, NULLABLE, "http://schemas.xmlsoap.org/soap/encoding/");
            ser = new ReferenceableSerializerImpl(false, ser);
            registerSerializer(
                mapping, 
                this.getCalculateInterestResponseStructClass(), 
                qname, 
                ser);
        }
        // The registry now holds eight added mappings: four request and response pairs for
        // calculateInterest, reverse and sayHello, plus the bean and the String array.
        return registry;
    }
    
    /**
     * Registers one Java type and XML type pair on the given mapping, with both factories built
     * from the same serializer instance.
     */
    private static void registerSerializer(
          TypeMapping mapping,
          Class javaType, 
          QName xmlType, 
          Serializer ser) {
          // Both singleton factories wrap that one object, so serialization and deserialization
          // for the pair share a single instance. The cast needs ser to also implement
          // Deserializer; every call here passes a CombinedSerializer, and a plain Serializer
          // would throw ClassCastException at this line.
          mapping.register(
              javaType, 
              xmlType, 
              new SingletonSerializerFactory(
                  ser), 
              new SingletonDeserializerFactory(
                  (Deserializer)ser));
    }
}
