package cxy.com.validate.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 正向索引
 */
@Target(ElementType.FIELD)
public @interface Index {
    public int value();
}
