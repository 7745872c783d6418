package samples.webservices.jaxrpc.simplebean;

/**
 * The calculateInterest response: the interest computed, written as xsd:decimal.
 */
public class HelloIF_calculateInterest_ResponseStruct {
    /**
     * Its element's type attribute ends in ":decimal"; the scale survives, so 50.03 reads back as
     * 50.03.
     */
    public java.math.BigDecimal result;
}
