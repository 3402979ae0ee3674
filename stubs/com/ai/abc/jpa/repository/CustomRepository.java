/*
 * Stand-in for the framework interface of the code's maker, which can't be had: the base of the
 * project's Spring Data repositories. It adds nothing to JpaRepository, as no caller needs more.
 */
package com.ai.abc.jpa.repository;

import java.io.Serializable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface CustomRepository<T, ID extends Serializable> extends JpaRepository<T, ID> {
}
