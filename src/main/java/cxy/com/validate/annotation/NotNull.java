package cxy.com.validate.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 非空
 */
@Target(ElementType.FIELD)
public @interface NotNull {
    public String msg();
}
