package samples.webservices.jaxrpc.simplebean;

/**
 * The reverse response: the words reversed, written as an ArrayOfstring.
 */
public class HelloIF_reverse_ResponseStruct {
    /**
     * Written as an href to a multi-ref array element; null goes out as nil.
     */
    public String[] result;
}
