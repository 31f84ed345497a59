/*
 * Public mutable fields hold a product's id, name and expiry-date text.
 */
package synetia.common;

public class Product {

    public Integer id;
    public String name;
    public String expireDate;
    
}
