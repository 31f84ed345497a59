/*
 * Registers product names and answers both membership queries and the full registered list.
 */
package synetia.common;

import java.util.List;

public interface IProductRegistry {

    public void register(String productName);

    public boolean isRegistered(String productName);

    public List<String> listRegisteredProducts();

}
