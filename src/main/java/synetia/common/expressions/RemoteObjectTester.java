/*
 * Property tester for expression evaluation that compares a remote object's type abbreviation or
 * attribute code with the expected value.
 */
package synetia.common.expressions;

import synetia.common.model.IRemoteObject;

import org.eclipse.core.expressions.PropertyTester;

public class RemoteObjectTester extends PropertyTester {

    private final static String PROPERTY_TYPE = "type";
    private final static String PROPERTY_ATTRIBUTE = "attribute";

    public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
        // A null expected value or a receiver that isn't a remote object gives false. So do
        // unknown property names and a null type or attribute.
        if (expectedValue != null && receiver instanceof IRemoteObject) {
            IRemoteObject object = (IRemoteObject) receiver;
            if (property.equals(PROPERTY_TYPE) && object.getType() != null) {
                return object.getType().abbr().equals(expectedValue);
            } else if (property.equals(PROPERTY_ATTRIBUTE) && object.getAttribute() != null) {
                return object.getAttribute().attr().equals(expectedValue);
            }
        }
        return false;
    }

}
