package samples.webservices.jaxrpc.simplebean;

/**
 * The reverse request: the words, written as an ArrayOfstring.
 */
public class HelloIF_reverse_RequestStruct {
    /**
     * Written as an href to a multi-ref ArrayOfstring; null goes out as nil="1".
     */
    public String[] arrayOfString_1;
}
