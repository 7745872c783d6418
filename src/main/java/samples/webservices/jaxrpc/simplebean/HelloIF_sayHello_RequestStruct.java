package samples.webservices.jaxrpc.simplebean;

/**
 * The sayHello request: the name to greet.
 */
public class HelloIF_sayHello_RequestStruct {
    /**
     * Written inline as element text, e.g. <String_1>Duke</String_1>, with no href.
     */
    public String String_1;
}
