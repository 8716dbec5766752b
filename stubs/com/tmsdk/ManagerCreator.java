// Stand-in for the Tencent TMSDK (com.tmsdk): makes the manager asked for.
package com.tmsdk;

public final class ManagerCreator {

    private ManagerCreator() {
    }

    public static <T> T getManager(Class<T> type) {
        try {
            return type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName(), e);
        }
    }
}
