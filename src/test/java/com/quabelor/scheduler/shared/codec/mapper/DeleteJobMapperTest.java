/*
 * Round-trips DeleteJobDO through DeleteJobMapper.V1 and V2, and pins how V1 chooses between an id
 * and a name and how V2 places the job name.
 */
package com.quabelor.scheduler.shared.codec.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.quabelor.messaging.schema.scheduling.v1.DeleteJob;
import com.quabelor.messaging.schema.scheduling.v1.JobReference;
import com.quabelor.scheduler.shared.domain.reference.JobReferenceDO;
import com.quabelor.scheduler.shared.domain.scheduling.DeleteJobDO;

import fj.data.Either;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class DeleteJobMapperTest {

    /**
     * One shared id lets the expected references be built from the same value that the messages
     * carry.
     */
    private static final UUID JOB_ID = UUID.randomUUID();

    /**
     * Builds a request that references the job by id and has a separate, optional name.
     */
    private static DeleteJobDO byId(String jobName) {
        return DeleteJobDO.newBuilder().id(UUID.randomUUID()).job(new JobReferenceDO(Either.left(JOB_ID))).jobName(jobName).build();
    }

    @Test
    void roundTrips() {
        var v1 = byId(null);
        assertEquals(v1, DeleteJobMapper.V1.toDomain(DeleteJobMapper.V1.fromDomain(v1)));

        // V2 is checked with a reference by name and no separate job name.
        var v2 = DeleteJobDO.newBuilder().id(UUID.randomUUID()).job(new JobReferenceDO(Either.right("nightly"))).build();
        assertEquals(v2, DeleteJobMapper.V2.toDomain(DeleteJobMapper.V2.fromDomain(v2)));
    }

    @Test
    void v1NameWinsOverIdAndOneOfThemIsNeeded() {
        var id = UUID.randomUUID().toString();
        // The message's id reference is built from the same id, so the expected domain references
        // can be compared directly.
        var reference = new JobReference(JOB_ID.toString());

        // A non-empty name yields a name reference even though an id reference is present.
        assertEquals(new JobReferenceDO(Either.right("nightly")), DeleteJobMapper.V1.toDomain(new DeleteJob(id, reference, "nightly")).getJob());
        // An empty name counts as absent, so the id reference is kept.
        assertEquals(new JobReferenceDO(Either.left(JOB_ID)), DeleteJobMapper.V1.toDomain(new DeleteJob(id, reference, "")).getJob());
        assertThrows(IllegalArgumentException.class, () -> DeleteJobMapper.V1.toDomain(new DeleteJob(id, null, null)));
    }

    @Test
    void v2SendsTheJobsOwnNameWhenTheReferenceHasNone() {
        // The request references the job by id but carries the name "nightly"; the V2 message must
        // put that name in its job reference and leave the id null.
        var message = DeleteJobMapper.V2.fromDomain(byId("nightly"));

        assertEquals("nightly", message.getJob().getJobName().toString());
        assertNull(message.getJob().getId());
    }
}
