package samples.webservices.jaxrpc.simplebean;

import java.math.BigDecimal;

/**
 * The account that calculateInterest is asked about; its one property is the balance.
 */
public class SimpleAccountBean {
    /**
     * Null until set; a value such as 1000.50 keeps its scale when read back.
     */
    private BigDecimal balance;

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
