package app.callback;

import app.collection.CategoryMap;
import app.db.game.SupportedGameDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A lambda class; variant picks the body. Variant 2 fills one chunk of category keys through the
 * supported-game DAO, for fillCategories when it has more keys than one statement may bind.
 */
public final class ImageRequestCallback implements Function1<Object, Object> {
    public final Object owner;
    public final int variant;

    public ImageRequestCallback(Object owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object argument) {
        switch (variant) {
            case 2:
                ((SupportedGameDao) owner).fillCategories((CategoryMap) argument);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown variant " + variant);
        }
    }
}
