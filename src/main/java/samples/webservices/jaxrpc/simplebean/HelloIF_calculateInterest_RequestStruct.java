package samples.webservices.jaxrpc.simplebean;

/**
 * The calculateInterest request: the account whose interest is computed.
 */
public class HelloIF_calculateInterest_RequestStruct {
    /**
     * Written as an href to a multi-ref element, e.g. href="#ID1", not inline.
     */
    public SimpleAccountBean SimpleAccountBean_1;
}
