package convert;

import java.sql.Date;

public final class DateConverter extends ObjectConverterBase
{
    @Override
    protected Class getValueType()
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
        // The shared key is passed through to ObjectConverterBase unchanged.
        super(sharedKey);
    }
}
