/*
 * Converts any value to its toString text for a String or Object target. Every other target type
 * ends in the converter's conversion exception.
 */
package convert;

import org.apache.commons.beanutils.converters.AbstractConverter;

public final class StringConverter extends AbstractConverter
{
    @Override
    protected Object convertToType(final Class type, final Object value)
    {
        // Example: Integer 42 with target String becomes "42". Target Integer falls through and
        // throws.
        if (String.class.equals(type) || Object.class.equals(type))
            return type.cast(value.toString());
        throw conversionException(type, value);
    }

    @Override
    protected Class getDefaultType()
    {
        return String.class;
    }

    @SuppressWarnings("unused")
    public StringConverter()
    {
    }

    @SuppressWarnings("unused")
    public StringConverter(final Object sharedKey)
    {
        // The argument goes unchanged to AbstractConverter's one-argument constructor.
        super(sharedKey);
    }
}
