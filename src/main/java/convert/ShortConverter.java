package convert;

public final class ShortConverter extends NullableConverterBase
{
    @Override
    protected Class getValueType()
    {
        return Short.class;
    }

    @SuppressWarnings("unused")
    public ShortConverter()
    {
        // The false flag is handed to NullableConverterBase; its meaning lives in that base class.
        super(false);
    }

    @SuppressWarnings("unused")
    public ShortConverter(final Object sharedKey)
    {
        super(false, sharedKey);
    }
}
