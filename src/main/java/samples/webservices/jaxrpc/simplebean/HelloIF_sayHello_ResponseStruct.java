package samples.webservices.jaxrpc.simplebean;

/**
 * The sayHello response: the greeting.
 */
public class HelloIF_sayHello_ResponseStruct {
    /**
     * Written as the text of the result element; "Hello Duke" reads back unchanged.
     */
    public String result;
}
