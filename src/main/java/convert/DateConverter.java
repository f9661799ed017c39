/*
 * Commons BeanUtils converter whose default target type is java.sql.Date, not java.util.Date.
 * Parsing and formatting come entirely from DateTimeConverter.
 */
package convert;

import org.apache.commons.beanutils.converters.DateTimeConverter;

import java.sql.Date;

public final class DateConverter extends DateTimeConverter
{
    @Override
    protected Class getDefaultType()
    {
        return Date.class;
    }

    @SuppressWarnings("unused")
    public DateConverter()
    {
    }

    @SuppressWarnings("unused")
    public DateConverter(final Object sharedKey)
    {
        // The shared key is passed through to DateTimeConverter unchanged.
        super(sharedKey);
    }
}
