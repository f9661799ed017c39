package convert;

import org.apache.commons.beanutils.converters.NumberConverter;

public final class ShortConverter extends NumberConverter
{
    @Override
    protected Class getDefaultType()
    {
        return Short.class;
    }

    @SuppressWarnings("unused")
    public ShortConverter()
    {
        // The false flag is handed to NumberConverter as allowDecimals: a short takes no decimals.
        super(false);
    }

    @SuppressWarnings("unused")
    public ShortConverter(final Object sharedKey)
    {
        super(false, sharedKey);
    }
}
