package com.calnemex.common.util;

import java.util.Dictionary;

import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.ServiceRegistration;

/**
 * Stand-in for the maker's common library, which no registry serves: only the member that this
 * bundle calls. It registers the service with the OSGi framework of the owner class's bundle.
 */
public class ServiceUtils {

    public static <S> ServiceRegistration<S> registerService(Class<?> pOwner, Class<S> pType, S pService, Dictionary<String, ?> pProperties) {
        return FrameworkUtil.getBundle(pOwner).getBundleContext().registerService(pType, pService, pProperties);
    }

}
