package com.quabelor.scheduler.shared.codec.mapper;

import com.quabelor.messaging.schema.scheduling.v1.Vector;
import com.quabelor.messaging.schema.scheduling.v1.VectorType;
import com.quabelor.scheduler.shared.domain.common.VectorDO;

import javax.validation.constraints.NotNull;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

/**
 * Converts VectorDO to and from the scheduling v1 Vector message. Both enums hold the same names.
 */
@Immutable
@ThreadSafe
final class VectorMapper {

    private VectorMapper() {
        // Prevent instantiation
    }

    static Vector fromSchedulingDomain(@NotNull final VectorDO vector) {

        return new Vector(VectorType.valueOf(vector.getVectorType().name()), vector.getTarget());
    }

    /**
     * The VectorDO is built through its own constructor, so the message's target is validated.
     */
    static VectorDO toSchedulingDomain(@NotNull final Vector vector) {

        return VectorDO.builder()
            .vectorType(VectorDO.VectorTypeDO.valueOf(vector.getVectorType().name()))
            .target(vector.getTarget().toString())
            .build();
    }
}
